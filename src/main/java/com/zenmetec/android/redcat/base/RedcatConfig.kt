package com.zenmetec.android.redcat.base

import com.zenmetec.core.constant.settingconstants.AppEnvironment

/**
 * Store the value merchant key and app environment for redcat package
 */
public interface RedcatConfig {

  /**
   * Kept as an Int constrained by the AppEnvironment annotation, so only its declared values
   * belong here.
   */
  @AppEnvironment
  public val appEnvironment: Int

  public val merchantKey: String
}
