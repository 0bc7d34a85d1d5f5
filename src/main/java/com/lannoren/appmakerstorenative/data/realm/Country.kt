/*
 * A country's id, name and code, with a named list type for Gson.
 */
package com.lannoren.appmakerstorenative.data.realm

class Country(var id: Long = 0, var name: String? = null, var code: String? = null) {
    class CountryList : ArrayList<Country>()
}
