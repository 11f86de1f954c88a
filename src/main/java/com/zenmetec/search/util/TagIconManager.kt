/*
 * Declares an empty internal class with no members or behavior.
 */
package com.zenmetec.search.util

internal class TagIconManager
