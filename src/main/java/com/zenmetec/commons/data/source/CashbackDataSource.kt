/*
 * Declares CashbackDataSource as an interface with no members.
 */
package com.zenmetec.commons.data.source

interface CashbackDataSource
