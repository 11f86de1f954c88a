/*
 * Declares a private Int-to-Int lambda returning its input unchanged.
 */
package com.zenmetec.detail.presentation.view

private val IndexIdentityTwo: (Int) -> Int = {
    it
}
