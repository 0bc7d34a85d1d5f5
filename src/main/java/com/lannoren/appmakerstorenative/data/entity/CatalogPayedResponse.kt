/*
 * Single flag, false unless the JSON sets payed to true.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogPayedResponse(var payed: Boolean = false)
