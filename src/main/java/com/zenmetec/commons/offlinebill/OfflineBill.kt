/*
 * Declares OfflineBill as a class with no properties or methods.
 */
package com.zenmetec.commons.offlinebill

class OfflineBill
