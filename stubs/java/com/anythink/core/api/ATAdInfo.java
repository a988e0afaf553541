// Stand-in for the TopOn ad SDK's ad info (com.anythink): a plain type, nothing is fetched.
package com.anythink.core.api;

public class ATAdInfo {
}
