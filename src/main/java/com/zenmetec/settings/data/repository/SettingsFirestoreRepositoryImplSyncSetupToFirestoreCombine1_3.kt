package com.zenmetec.settings.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Emits true only when none of the combined values is false.
suspend inline fun FlowCollector<Boolean>.emitAllTrue(values: Array<out Boolean>) {
  // An empty array emits true, since none() holds when there are no values.
  emit(values.none { !it })
}
