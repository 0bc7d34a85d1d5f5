/*
 * An id and status pair; the nested ArrayList subclass gives Gson its element type.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsCheckGuestStatusResponse(var id: Long = 0, var status: String? = null) {
    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}
