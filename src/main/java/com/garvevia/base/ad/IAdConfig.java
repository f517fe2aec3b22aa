package com.garvevia.base.ad;

/**
 * The ad configuration injected into the splash screen; it has no members.
 */
public interface IAdConfig {}
