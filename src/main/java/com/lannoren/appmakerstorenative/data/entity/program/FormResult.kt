/*
 * Ids of a saved form result and the step it belongs to.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class FormResult(var id: Long = 0, var stepId: Long = 0)
