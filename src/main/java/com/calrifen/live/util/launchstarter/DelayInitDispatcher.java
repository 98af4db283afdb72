/*
 * Collects tasks through addTask and, once start registers the idle handler on the calling
 * thread's looper, runs one queued task each time that message queue goes idle, until the queue is
 * empty.
 */
package com.calrifen.live.util.launchstarter;

import android.os.Looper;
import android.os.MessageQueue;

import com.calrifen.live.util.launchstarter.task.DispatchRunnable;
import com.calrifen.live.util.launchstarter.task.Task;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 延迟初始化分发器
 *
 */
public class DelayInitDispatcher {

    public Queue<Task> mDelayTasks = new LinkedList<>();

    public MessageQueue.IdleHandler mIdleHandler = new MessageQueue.IdleHandler() {

        @Override
        public boolean queueIdle() {
            if(mDelayTasks.size()>0){
                Task task = mDelayTasks.poll();
                new DispatchRunnable(task).run();
            }
            // Returning true keeps the handler installed for the next idle pass, and false removes
            // it, so tasks added after the queue drains need another start call.
            return !mDelayTasks.isEmpty();
        }
    };

    public DelayInitDispatcher addTask(Task task){
        mDelayTasks.add(task);
        return this;
    }

    public void start(){
        //当调用Looper.loop()时，会调用queue.next()方法，这取决于MessageQueue.next()返回的是消息还是null
        //所以我们让MessageQueue空闲的时候去执行我们的任务
        Looper.myQueue().addIdleHandler(mIdleHandler);
    }
}
