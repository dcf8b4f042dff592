package app.tasks

/**
 * The task-to-Single listener (TaskResultListener) under the name CallbackDispatcher kind 9 builds
 * it by.
 */
typealias EmitterListener = app.tasks.TaskResultListener
