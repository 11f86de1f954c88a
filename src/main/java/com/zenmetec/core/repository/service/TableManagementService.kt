/*
 * Declares an empty interface that defines no request methods.
 */
package com.zenmetec.core.repository.service

interface TableManagementService {
}
