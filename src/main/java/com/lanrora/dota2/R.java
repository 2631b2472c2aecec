package com.lanrora.dota2;

public final class R {
}
