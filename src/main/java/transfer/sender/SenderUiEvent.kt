/*
 * Three singleton outcomes; a when that covers all three needs no else branch.
 */
package transfer.sender

sealed class SenderUiEvent {
    object Confirmed : SenderUiEvent()
    object Failed : SenderUiEvent()
    object Dismissed : SenderUiEvent()
}
