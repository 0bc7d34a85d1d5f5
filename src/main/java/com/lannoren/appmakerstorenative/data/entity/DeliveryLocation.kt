/*
 * An id and address; the named ArrayList subclass keeps its element type for Gson.
 */
package com.lannoren.appmakerstorenative.data.entity

class DeliveryLocation(var id: Long = 0, var address: String? = null) {
    class DeliveryLocationList : ArrayList<DeliveryLocation>()
}
