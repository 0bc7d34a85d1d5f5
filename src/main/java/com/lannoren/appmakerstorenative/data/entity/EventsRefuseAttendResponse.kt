/*
 * An id and the status string sent back after a refusal.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsRefuseAttendResponse(var id: Long = 0, var status: String? = null)
