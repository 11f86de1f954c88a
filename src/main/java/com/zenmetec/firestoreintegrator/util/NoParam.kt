/*
 * Declares an empty singleton object that holds no state or members.
 */
package com.zenmetec.firestoreintegrator.util

object NoParam {
}
