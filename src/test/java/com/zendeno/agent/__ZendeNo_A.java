/*
 * Two empty fixture classes, the public one extending the package-private one.
 */
package com.zendeno.agent;

public class __ZendeNo_A extends __ZendeNo_B {}

class __ZendeNo_B {}
