/*
 * An id and a float rating, such as 4.5 in the tests.
 */
package com.lannoren.appmakerstorenative.data.realm

class InfoRating(var id: Long = 0, var rating: Float = 0f)
