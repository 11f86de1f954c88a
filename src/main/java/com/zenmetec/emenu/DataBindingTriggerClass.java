/*
 * An otherwise empty class whose only content is the BindingBuildInfo annotation.
 */
package com.zenmetec.emenu;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
