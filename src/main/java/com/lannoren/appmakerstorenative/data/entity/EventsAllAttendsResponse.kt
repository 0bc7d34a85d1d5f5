/*
 * Carries a single attendee count, zero when the key is absent.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsAllAttendsResponse(var count: Int = 0)
