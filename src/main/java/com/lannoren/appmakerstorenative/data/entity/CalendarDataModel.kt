/*
 * Wraps one calendar entry under calendar_data, with a named list type so Gson keeps its element
 * type for arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

class CalendarDataModel(var calendarData: CalendarData? = null) {
    class CalendarData(var id: Long = 0, var title: String? = null, var startAt: String? = null, var endAt: String? = null)
    class CalendarDataList : ArrayList<CalendarData>()
}
