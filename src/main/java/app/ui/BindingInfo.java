/*
 * Empty class whose only role is to carry the data-binding BindingBuildInfo annotation.
 */
package app.ui;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {}
