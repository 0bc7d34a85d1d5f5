/*
 * A program's id, name and code, plus a named list type for Gson.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class Program(var id: Long = 0, var name: String? = null, var code: String? = null) {
    class ProgramsList : ArrayList<Program>()
}
