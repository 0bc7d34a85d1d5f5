/*
 * Coordinates kept as strings, as the forecast JSON gives them.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

class ForecastItem(var latitude: String? = null, var longitude: String? = null)
