package com.cyrafen.unistream.presentation.screens.flip

import android.app.Application
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.identification.ActionIdentificationToFlip
import app.placeholder.FlipFragmentArgs
import com.cyrafen.unistream.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The result screen's route: a failed result shows the failure texts, and a flow's own close target wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlipRouteTest {

    @Before
    @After
    fun tearDown() = FlipRoute.entries.forEach { it.result = null; it.closeDestination = null }

    @Test
    fun aFailedIdentificationReachesTheScreenWithTheFailureTexts() {
        val route = FlipRoute.IDENTIFICATION.apply { result = false }
        val args = FlipFragmentArgs.fromBundle((ActionIdentificationToFlip(route) as NavDirections).arguments)
        assertSame(FlipRoute.IDENTIFICATION, args.route)
        assertEquals(R.string.flip_identification_failed_title, args.route.titleRes)
        assertEquals(R.drawable.pic_error, args.route.imageRes)
        route.result = true
        assertEquals(R.string.flip_identification_title, args.route.titleRes)
    }

    @Test
    fun aFlowsOwnCloseTargetReplacesTheRoutesOne() {
        assertEquals(R.id.action_flip_to_main, FlipRoute.EDIT_TRANSFER.closeNav.actionId)
        val details = ActionOnlyNavDirections(R.id.action_flip_to_profile)
        FlipRoute.EDIT_TRANSFER.closeDestination = details
        assertSame(details, FlipRoute.EDIT_TRANSFER.closeNav)
    }
}
