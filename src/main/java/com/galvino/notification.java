package com.galvino;

// The module that the other modules' fields name; nothing calls it.
public class notification {
}
