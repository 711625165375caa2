/*
 * Stand-in for the User Messaging Platform consent SDK, which no registry here serves: the update
 * succeeds, the form closes with no error, and privacy options are REQUIRED when the stored
 * IABTCF_gdprApplies is 1, else NOT_REQUIRED.
 */
package com.google.android.ump;

public class FormError
{
}
