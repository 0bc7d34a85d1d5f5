/*
 * A session token with several add-to-cart lines for one update.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayUpdateCartEntity(
        var apiSessionToken: String? = null,
        var items: List<TakeAwayAddToCartEntity> = listOf()
)
