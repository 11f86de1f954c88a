/*
 * Source-only IntDef and StringDef annotations limit time based display types, show or hide rules
 * and a today flag to the listed constants.
 */
package com.zenmetec.migrate.constant

import androidx.annotation.IntDef
import androidx.annotation.StringDef

annotation class TimeBasedDisplayConstant {

  @StringDef(
    Type.DISH,
    Type.SUBCATEGORY,
    Type.CATEGORY
  )
  @Retention(AnnotationRetention.SOURCE)
  annotation class Type {
    companion object {
      const val DISH = "dish"
      const val SUBCATEGORY = "subcategory"
      const val CATEGORY = "category"
    }
  }

  @IntDef(
    Rule.NOT_APPLIED,
    Rule.SHOW,
    Rule.HIDE
  )
  @Retention(AnnotationRetention.SOURCE)
  annotation class Rule {
    companion object {
      /**
       * NOT_APPLIED is -1 so it stays apart from HIDE 0 and SHOW 1.
       */
      const val NOT_APPLIED = -1
      const val SHOW = 1
      const val HIDE = 0
    }
  }

  @StringDef(TodayEnabled.ENABLED)
  @Retention(AnnotationRetention.SOURCE)
  annotation class TodayEnabled {
    companion object {
      /**
       * The only allowed value is the text "1", not an integer.
       */
      const val ENABLED = "1"
    }
  }
}
