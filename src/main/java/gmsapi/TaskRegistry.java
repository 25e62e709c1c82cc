package gmsapi;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskSource;

public final class TaskRegistry {
    /** The task sources still waiting to complete. */
    public final Set<TaskSource> pending = new HashSet<>();
}
