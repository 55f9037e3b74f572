/*
 * Empty package-private class with no fields or methods.
 */
package com.tools.widget;

class WidgetStub {

}
