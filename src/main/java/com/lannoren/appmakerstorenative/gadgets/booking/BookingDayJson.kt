/*
 * A calendar day split into year, month and day integers.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

class BookingDayJson(var year: Int = 0, var month: Int = 0, var day: Int = 0)
