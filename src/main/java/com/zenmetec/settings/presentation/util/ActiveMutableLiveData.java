/*
 * Gates each observer on a counter of setValue calls. The map from the caller's observer to its
 * wrapper lets removeObserver undo the wrapping.
 */
package com.zenmetec.settings.presentation.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that hands an observer only the values set after it started observing: a
 * view that (re)observes, e.g. after coming back from another screen, does not receive the last
 * state again. (Java, so Kotlin callers keep the {@code value} property.)
 */
public class ActiveMutableLiveData<T> extends MutableLiveData<T> {

  private int version = 0;

  private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

  @Override
  public void setValue(T value) {
    version++;
    super.setValue(value);
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    final int startVersion = version;
    // Example: an observer registered at version 3 still sees 3 when the last value is replayed on
    // becoming active, so that value is dropped. After the next setValue the version is 4, and
    // values pass.
    Observer<T> wrapper = value -> {
      if (version > startVersion) {
        observer.onChanged(value);
      }
    };
    wrappers.put(observer, wrapper);
    super.observe(owner, wrapper);
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    Observer<T> wrapper = wrappers.remove(observer);
    // LiveData removes the wrapper itself when the owner is destroyed, so a wrapper passed in is
    // matched against the map's values instead.
    if (wrapper == null) {
      wrappers.values().remove(observer);
    }
    super.removeObserver(wrapper != null ? wrapper : observer);
  }
}
