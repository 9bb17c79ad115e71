/*
 * Runs submitted tasks on one shared fixed thread pool with twice as many threads as available
 * processors. The pool is created lazily by the first synchronized create() call.
 */
package com.velriro.ccsk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoolManager {
    private static PoolManager instance;
    /**
     * Static but assigned only in the constructor, so addTask works only through an instance
     * obtained from create().
     */
    private static ExecutorService service;

    private PoolManager(){
        service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    }

    /**
     * 单例模式
     * @return
     */
    public synchronized static PoolManager create(){
        if (instance == null) {
            instance = new PoolManager();
        }
        return instance;
    }

    /**
     * 加入任务
     * @param task
     */
    public void addTask(Runnable task){
        service.execute(task);
    }
}
