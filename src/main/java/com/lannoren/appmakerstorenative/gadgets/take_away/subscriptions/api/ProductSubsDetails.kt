/*
 * A product id with its subscription periods as strings.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

class ProductSubsDetails(var productId: Long = 0, var periods: List<String> = listOf())
