package app.repository.impl

import androidx.activity.r_2
import okhttp3.ResponseBody as d0_2
import com.cyrafen.unistream.data.dto.BannerDto
import com.cyrafen.unistream.data.dto.CardDto
import com.cyrafen.unistream.data.dto.CardStatusDto
import com.cyrafen.unistream.data.dto.DocumentTypeDto
import com.cyrafen.unistream.data.dto.EmitterDto
import com.cyrafen.unistream.data.dto.FeeWrapperDto
import com.cyrafen.unistream.data.dto.GeoLocationDto
import com.cyrafen.unistream.data.dto.MobileCountryDto
import com.cyrafen.unistream.data.dto.OfferDto
import com.cyrafen.unistream.data.dto.OperationDocumentDto
import com.cyrafen.unistream.data.dto.OperationDto
import com.cyrafen.unistream.data.dto.OperationOrderDto
import com.cyrafen.unistream.data.dto.PhoneTransferBankDto
import com.cyrafen.unistream.data.dto.PosDto
import com.cyrafen.unistream.data.dto.ServerTimeDto
import com.cyrafen.unistream.data.dto.SettingsDto
import com.cyrafen.unistream.data.dto.SuggestionResultDto
import com.cyrafen.unistream.data.dto.TokensDto
import com.cyrafen.unistream.data.dto.TransferPointsDto
import com.cyrafen.unistream.data.dto.UnistreamCardOperationsDto
import com.cyrafen.unistream.data.dto.UserDto
import com.cyrafen.unistream.data.dto.toAccessToken
import com.cyrafen.unistream.data.dto.toBanner
import com.cyrafen.unistream.data.dto.toCardList
import com.cyrafen.unistream.data.dto.toCardStatus
import com.cyrafen.unistream.data.dto.toDocumentTypeList
import com.cyrafen.unistream.data.dto.toEmitter
import com.cyrafen.unistream.data.dto.toFeeWrapper
import com.cyrafen.unistream.data.dto.toGeoLocation
import com.cyrafen.unistream.data.dto.toMobileCountries
import com.cyrafen.unistream.data.dto.toOffer
import com.cyrafen.unistream.data.dto.toOperation
import com.cyrafen.unistream.data.dto.toOperationOrder
import com.cyrafen.unistream.data.dto.toPhoneTransferBankList
import com.cyrafen.unistream.data.dto.toPos
import com.cyrafen.unistream.data.dto.toServerTime
import com.cyrafen.unistream.data.dto.toSettings
import com.cyrafen.unistream.data.dto.toSuggestionValueList
import com.cyrafen.unistream.data.dto.toTransferPoints
import com.cyrafen.unistream.data.dto.toUnistreamCardOperationsList
import com.cyrafen.unistream.data.dto.toUser
import com.cyrafen.unistream.domen.model.HideBalanceData
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.domen.model.ServerTime
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainRepositoryImpl : MainRepository {

    private val TokensToAccessToken = { dto: TokensDto -> dto.toAccessToken() }

    private val DocumentTypesMapper = { dtos: List<DocumentTypeDto> -> dtos.toDocumentTypeList() }

    private val ServerTimeMapper = { dto: ServerTimeDto -> dto.toServerTime() }

    private val CardListMapper = { dtos: List<CardDto> -> dtos.toCardList() }

    private val SettingsMapper = { dto: SettingsDto -> dto.toSettings() }

    private val FeeWrapperMapper = { dto: FeeWrapperDto -> dto.toFeeWrapper() }

    private val GeoLocationMapper = { dto: GeoLocationDto -> dto.toGeoLocation() }

    private val OperationOrderMapper = { dto: OperationOrderDto -> dto.toOperationOrder() }

    private val ObjectCaster = { body: d0_2 -> body }

    private val SuggestionValuesMapper = { dto: SuggestionResultDto -> dto.toSuggestionValueList() }

    private val MobileCountriesMapper = { dtos: List<MobileCountryDto> -> dtos.toMobileCountries() }

    private val TransferPointsMapper = { dto: TransferPointsDto -> dto.toTransferPoints() }

    private val CardListMapperSecond = { dtos: List<CardDto> -> dtos.toCardList() }

    private val UnistreamCardOperationsMapper = { dto: UnistreamCardOperationsDto -> dto.toUnistreamCardOperationsList() }

    private val UserMapper = { dto: UserDto -> dto.toUser() }

    private val OfferMapper = { dto: OfferDto -> dto.toOffer() }

    private val UserMapperSecond = { dto: UserDto -> dto.toUser() }

    private val UserMapperThird = { dto: UserDto -> dto.toUser() }

    private val OperationMapper = { dto: OperationDto -> dto.toOperation() }

    private val CardStatusMapper = { dto: CardStatusDto -> dto.toCardStatus() }

    /**
     * A null banner stays null instead of being mapped.
     */
    private val BannerMapper = { dto: BannerDto? -> dto?.toBanner() }

    private val ObjectCasterSecond = { body: d0_2 -> body }

    private val CardStatusMapperSecond = { dto: CardStatusDto -> dto.toCardStatus() }

    /**
     * A null document or a null id both become "", so callers never receive null here.
     */
    private val OperationDocumentIdExtractor = { dto: OperationDocumentDto? -> dto?.id ?: "" }

    private val PhoneTransferBankListMapper = { dtos: List<PhoneTransferBankDto> -> dtos.toPhoneTransferBankList() }

    private val EmitterMapper = { dto: EmitterDto -> dto.toEmitter() }

    private val PosMapper = { dto: PosDto -> dto.toPos() }

    private val CardListMapperThird = { dtos: List<CardDto> -> dtos.toCardList() }

    private val UnitPassThrough = { _: Unit -> }

    class LogoutLogger(
        private val repository: MainRepositoryImpl
    ) : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            // Both tokens are replaced with empty strings rather than removed.
            repository.apiInterceptor.updateTokens("", "")
        }
    }

    suspend fun signUpContinuation(
        time: ServerTime,
        login: String,
        password: String,
        acceptedTerms: Boolean,
        referrer: String
    ): Any? {
        // This one string is both signed and sent as the timestamp, so the two always match.
        val timeNow: String = r_2.v(time.timeNow, 2, 1)

        // Timestamp comes first and the separator is a single newline; swapping the order or the
        // separator changes every signature.
        val toSign: String = listOf(timeNow, login).joinToString(separator = "\n")

        // HMAC-SHA256 over "timestamp\nlogin", hex-encoded
        val mac = Mac.getInstance("HmacSHA256")
        // Key and message are both encoded as UTF-8 bytes, so a different charset would change the
        // signature for any non-ASCII character.
        val keySpec = SecretKeySpec(signatureKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA256")
        mac.init(keySpec)
        val rawHmac: ByteArray = mac.doFinal(toSign.toByteArray(Charset.forName("UTF-8")))
        // Each byte becomes two lowercase hex digits, and negative bytes print unsigned: 10 gives
        // "0a" and -1 gives "ff", so a 32-byte HMAC yields 64 characters.
        val signature = rawHmac.joinToString(separator = "", transform = { "%02x".format(it) })

        return api.registerUser(
            clientId = "3",
            signature = signature,
            timestamp = timeNow,
            phone = login,
            password = password,
            clientType = "android",
            acceptedOffer = acceptedTerms,
            code = referrer
        )
    }

    suspend fun logoutCoroutine(
        scope: CoroutineScope
    ): Any? {
        // If this call throws, none of the local clearing below runs; otherwise the session result
        // is returned only after local state is reset.
        val logoutResult = api.deleteSession()
        // The cache clear is launched and not awaited, so it may still be running when this
        // function returns.
        scope.launch { userCache.clear() }

        // Stored pin, phone, transfer counter, pending transfer and hide-balance data are reset to
        // empty, zero, null or default values.
        prefs.savePin("")
        prefs.saveString("PREF_PHONE", "")
        prefs.saveInt(0, "PREF_NOT_COMPLETED_TRANSFER_COUNT")
        prefs.saveNotCompletedTransfer(null)
        prefs.saveHideBalanceData(HideBalanceData())
        alarmManager.cancel()

        userData.value = null
        hideAlwaysState.value = true

        return logoutResult
    }

    suspend fun refreshOperationsCoroutine(): Any? {
        // Every refresh sends the same fixed arguments and asks for the whole period.
        return api.getOperations(
            "6",
            1,
            20,
            null,
            OperationsPeriod.ALL.value
        )
    }
}
