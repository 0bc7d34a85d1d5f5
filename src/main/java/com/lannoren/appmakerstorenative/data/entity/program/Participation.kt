/*
 * A participation's id, program_data_id and step_id, plus a named list type.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Participation(var id: Long = 0, var programDataId: Long = 0, var stepId: Long = 0) {
    class ParticipationsList : ArrayList<Participation>()
}
