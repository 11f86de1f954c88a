/*
 * Unit shorthands for interactors, plus a helper wrapping a suspending block's outcome in a
 * Result.
 */
@file:JvmName("InteractorKt")

package com.zenmetec.core.usecase

import kotlinx.coroutines.ExperimentalCoroutinesApi

operator fun Interactor<Unit>.invoke() = invoke(Unit)

suspend fun <T> safelyRun(block: suspend () -> T): Result<T> {
  return try {
    Result.success(block())
  } catch (throwable: Throwable) {
    Result.failure(throwable)
  }
}

@ExperimentalCoroutinesApi
operator fun <Rezult : Any> SubjectInteractor<Unit, Rezult>.invoke() = invoke(Unit)
