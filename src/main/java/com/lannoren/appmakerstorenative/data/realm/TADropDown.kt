/*
 * A named drop-down and its options; the name is non-null.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDown(var name: String = "", var options: List<TADropDownOption> = listOf())
