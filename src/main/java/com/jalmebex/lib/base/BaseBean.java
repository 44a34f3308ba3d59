package com.jalmebex.lib.base;

import java.io.Serializable;

/**
 * Superclass of every bean. Serializable, so beans can be stored with ObjectOutputStream and sent
 * as Intent extras.
 */
public class BaseBean implements Serializable {
}
