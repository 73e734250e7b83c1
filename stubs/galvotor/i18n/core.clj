;; Stands in for an i18n library: marks a string for translation and returns it.
(ns galvotor.i18n.core)

(defn mark [s] s)
