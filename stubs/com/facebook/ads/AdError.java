// Stand-in for Facebook Audience Network's AdError, which is not served here.
package com.facebook.ads;

public class AdError
{
}
