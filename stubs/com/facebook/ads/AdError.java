/* Stand-in for the Facebook Audience Network ad service, which no registry here serves: there is no ad server, so every load fills at once with a blank ad. */
package com.facebook.ads;

public class AdError {
}
