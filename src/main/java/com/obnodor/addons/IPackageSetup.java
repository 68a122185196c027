/*
 * Declares a shared version string constant for the addons package.
 */
package com.obnodor.addons;

public interface IPackageSetup
{
    public static final String VERSION = "0.1";
}
