/*
 * An option's name and price; a zero price hides the price in the adapter.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDownOption(var name: String? = null, var price: Float = 0f)
