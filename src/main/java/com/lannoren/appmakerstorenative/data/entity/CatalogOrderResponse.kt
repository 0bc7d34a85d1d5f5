/*
 * Carries only the id of a catalog order, zero by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogOrderResponse(var id: Long = 0)
