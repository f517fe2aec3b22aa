package com.garvevia.base.ad;

/**
 * The ad configuration handed to the splash screen; it carries nothing of its own.
 */
public final class AdConfig implements IAdConfig {
}
