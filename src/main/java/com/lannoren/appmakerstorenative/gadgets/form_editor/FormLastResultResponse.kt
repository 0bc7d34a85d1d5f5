/*
 * Carries only the id of the user's last form result.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor

class FormLastResultResponse(var id: Long = 0)
