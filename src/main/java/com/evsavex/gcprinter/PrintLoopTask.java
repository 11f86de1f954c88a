/*
 * Runs the print worker loop on fields shared with the owner. Each pass sleeps for nextDelay or
 * pollDelay, or waits for work when neither is set, then runs a printer-ready check or a feed
 * step. The loop ends when running is cleared or stopped is set. It then drops the owner's pending
 * text, bitmap, queue and print slots.
 */
package com.evsavex.gcprinter;

/**
 * Print loop: waits for work and runs the pending printer steps until stopped.
 */
class PrintLoopTask implements Runnable {

    final GCAndroidPrint owner;

    PrintLoopTask(GCAndroidPrint owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int i;
        GCAndroidPrint.logDebug("[PRN]start");
        // Zeroes the shared rectangle's position fields so each run starts from zero.
        owner.scratchRect.bottom = 0;
        owner.scratchRect.y = 0;
        owner.scratchRect.right = 0;
        owner.scratchRect.font_h = 0;
        owner.running = true;
        do {
            if (!owner.running) {
                break;
            }
            if (owner.stopped) {
                break;
            }
            if (owner.nextDelay > 0) {
                owner.sleepTicks(owner.nextDelay);
            } else if (owner.pollDelay > 0) {
                // A pollDelay of exactly 1 skips the sleep and runs the feed step at once.
                if (owner.pollDelay > 1) {
                    owner.sleepTicks(owner.pollDelay);
                }
            } else {
                owner.waitForWork();
                // A delay set during the wait is slept on first by going round the loop again.
                if (owner.nextDelay > 0 || owner.pollDelay > 0) {
                    continue;
                }
            }

            if (owner.stopped) {
                break;
            }

            if (owner.nextDelay > 0) {
                if (owner.pollDelay > 0) {
                    // The time just slept counts against the poll wait but never takes it below 1.
                    // With nextDelay 3 and pollDelay 5, 2 remains. A pollDelay of 2 would become
                    // 1, so the feed step runs on the next pass without sleeping.
                    if (owner.pollDelay > owner.nextDelay) {
                        owner.pollDelay -= owner.nextDelay;
                    } else {
                        owner.pollDelay = 1;
                    }
                }
                owner.nextDelay = 0;
                owner.checkPrinterReady();
            } else if (owner.pollDelay > 0) {
                owner.pollDelay = 0;
                owner.stepFeedState();
            }
        } while (true);

        GCAndroidPrint.logDebug("[PRN]end");

        owner.pendingText = null;
        owner.bitmapBytes = null;
        owner.resetQueue();

        if (owner.printSlots != null) {
            i = 0;
            // Nulls each slot before dropping the array itself.
            for (int j = owner.printSlots.length; i < j; i++) {
                owner.printSlots[i] = null;
            }
            owner.printSlots = null;
        }
    }
}
