package com.lannoren.appmakerstorenative.gadgets.take_away.payment

/**
 * The take-away payment screen is not part of this project; here it holds the payment answers
 * that LannorenApi returns.
 */
class TakeAwayPaymentFragment {
    class VippsResponse(var url: String? = null)
    class MidtransResponse(var token: String? = null)
}
