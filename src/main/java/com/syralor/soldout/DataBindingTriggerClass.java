/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.syralor.soldout;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
