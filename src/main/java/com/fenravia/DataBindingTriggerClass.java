package com.fenravia;

/**
 * A stub class to trigger DataBinding compilation pass from the app.
 */
public class DataBindingTriggerClass {}
