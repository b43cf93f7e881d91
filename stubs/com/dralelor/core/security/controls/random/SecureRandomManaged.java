/*
 * Stand-in for the platform's managed secure random source: the JDK's SecureRandom.
 */
package com.dralelor.core.security.controls.random;

public class SecureRandomManaged extends java.security.SecureRandom
{
}
