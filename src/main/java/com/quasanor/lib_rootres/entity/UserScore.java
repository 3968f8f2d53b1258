package com.quasanor.lib_rootres.entity;

/**
 * The current user's score balance. An empty instance is also posted as the "refresh score" event.
 */
public class UserScore {
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "UserScore{" +
                "score=" + score +
                '}';
    }
}
